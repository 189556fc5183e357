/*
 * Exposes the SplitStateFetcher used to fetch session states.
 */
package app.base;

public interface SplitStateProvider {
    SplitStateFetcher getStateManager();
}
