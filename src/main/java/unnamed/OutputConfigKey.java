/*
 * Key built from a camera OutputConfiguration, a profile that defaults to 1 and an optional id.
 * Its equals and hashCode use the same three fields.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey {

	public final OutputConfiguration configuration;
	public long profile = 1L;
	public String id;

	@Override
	public int hashCode() {
		// Each (h << 5) - h equals h * 31, so the hash chains the configuration hash, the id hash
		// (0 for null) and Long.hashCode of profile.
		int hashCode = this.configuration.hashCode() ^ 31;
		String str = this.id;
		int hashCode2 = (str == null ? 0 : str.hashCode()) ^ ((hashCode << 5) - hashCode);
		int hashCode3 = (hashCode2 << 5) - hashCode2;
		return Long.hashCode(this.profile) ^ hashCode3;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof OutputConfigKey)) {
			return false;
		}
		OutputConfigKey outputConfigKey = (OutputConfigKey) obj;
		return this.configuration.equals(outputConfigKey.configuration) &&
				this.profile == outputConfigKey.profile &&
				Objects.equals(this.id, outputConfigKey.id);
	}

	public OutputConfigKey(OutputConfiguration outputConfiguration) {
		this.configuration = outputConfiguration;
	}
}
