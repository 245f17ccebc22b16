package unnamed;

/**
 * Static holder: the loaders and the initialized flag are mutable statics shared by all callers.
 */
public abstract class AdSdkState {
    public static com.dortalor.sdk.ik_sdk.g0.g primaryLoader;
    public static com.dortalor.sdk.ik_sdk.g0.j secondaryLoader;
    public static boolean initialized = false;
    public static final ContextHolder scope = LanguageMapper.withDefaultDispatcher(EmojiCompatListener.combine(ResourceUtils.create(), Dispatchers.background));
}
