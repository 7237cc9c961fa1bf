package app.fragments.media;

/**
 * The status sources, one tab each: the folder name of each source and its label, by index.
 */
public final class StatusTabs {
    public static final String[] sources = {"whatsapp", "whatsappb", "mojapp.in"};
    public static final String[] titles = {"WhatsApp", "WA Business", "Moj"};

    private StatusTabs() {
    }
}
