/*
 * Empty abstract base that the chapter and novel repositories both extend.
 */
package storage;

public abstract class BaseRepository {
}
