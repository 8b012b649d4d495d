/*
 * Immutable value holding an operating system's name, version, optional build and major version,
 * with field-by-field equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OsInfo {

	public final String name;
	public final String version;
	public final String build;
	public final String versionMajor;

	public OsInfo(String name, String version, String build, String versionMajor) {
		// Only build may be null; the other three are checked here and so are never null.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(version, "version");
		Intrinsics.checkNotNullParameter(versionMajor, "versionMajor");
		this.name = name;
		this.version = version;
		this.build = build;
		this.versionMajor = versionMajor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OsInfo)) {
			return false;
		}
		OsInfo other = (OsInfo) obj;
		String otherName = other.name;
		// Intrinsics.areEqual treats two nulls as equal, so two instances that both have a null
		// build compare equal.
		if (!Intrinsics.areEqual(this.name, otherName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.version, other.version)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.build, other.build)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.versionMajor, other.versionMajor)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A null build adds 0 to the hash, which matches equals treating two null builds as equal;
		// versionMajor is added last, after the running value is multiplied by 31.
		int r = HashHelpers.combine(this.name.hashCode() * 31, 31, this.version);
		String str = this.build;
		return this.versionMajor.hashCode() + (r + (str == null ? 0 : str.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		// The label reads Os rather than the class name, and a null build prints as the text null.
		StringBuilder sb = new StringBuilder("Os(name=");
		sb.append(this.name);
		sb.append(", version=");
		sb.append(this.version);
		sb.append(", build=");
		sb.append(this.build);
		sb.append(", versionMajor=");
		return StringBuilders.concatTail(sb, this.versionMajor, ")");
	}

}
