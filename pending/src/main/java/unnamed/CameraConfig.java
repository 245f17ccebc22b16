/*
 * Declares typed configuration keys, each built from an id string, a value type and null, that a
 * ConfigReader can look up. verifySessionProcessor reads the session processor key with a null
 * default and calls Logger2.log() only when a processor is set.
 */
package unnamed;

public interface CameraConfig extends ConfigReader {
    public static final ConfigOption IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);
    public static final ConfigOption USE_CASE_COMBINATION_REQUIRED_RULE = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final ConfigOption USE_CASE_CONFIG_FACTORY = new ConfigOption("camerax.core.camera.useCaseConfigFactory", ConfigProvider.class, null);
    public static final ConfigOption SESSION_PROCESSOR = new ConfigOption("camerax.core.camera.SessionProcessor", CameraSessionProcessor.class, null);
    public static final ConfigOption IS_POSTVIEW_SUPPORTED = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);

    default void verifySessionProcessor() {
        // A missing option yields the null default, so an unset processor returns early without
        // logging.
        if (retrieveOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        Logger2.log();
    }
}
