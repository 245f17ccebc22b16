package unnamed;

/**
 * Static holders shared across the app: two nullable loader references, an initialized flag that
 * starts false, and one coroutine scope joining ResourceUtils.create() with the Default
 * dispatcher.
 */
public abstract class AdSdkState {
    public static com.dortalor.sdk.ik_sdk.customevent.RuleStateStore primaryLoader;
    public static com.dortalor.sdk.ik_sdk.customevent.EventProcessor secondaryLoader;
    public static boolean initialized = false;
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ResourceUtils.create().plus(kotlinx.coroutines.Dispatchers.getDefault()));
}
