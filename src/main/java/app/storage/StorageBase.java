/*
 * Abstract base joining the Downloader and CacheCallback contracts, with no members of its own.
 */
package app.storage;

import cache.CacheCallback;

public abstract class StorageBase implements Downloader, CacheCallback {}
