package app.image;

public abstract class ImageLoaderRegistry {
    public static ImageLoader loader;

    /// Clears the stored loader.
    public static void resetLoader() {
        // After this, loader stays null until assigned again, so readers must check for null.
        loader = null;
    }
}
