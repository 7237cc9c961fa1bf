package app.status.core.listeners;

/**
 * Told when its page becomes the one a pager shows.
 */
public interface PageVisibleListener {
    void onPageVisible();
}
