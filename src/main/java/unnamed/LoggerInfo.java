/*
 * Value holder for a logger's name, optional thread name and version. Equality, hashing and the
 * text form all cover the three fields. name is the only field that can be reassigned after
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerInfo {
    public String name;
    public final String threadName;
    public final String version;

    public LoggerInfo(String name, String threadName, String version) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.threadName = threadName;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggerInfo)) {
            return false;
        }
        LoggerInfo loggerInfo = (LoggerInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal. This matters for threadName, the only
        // field the constructor lets be null.
        return Intrinsics.areEqual(this.name, loggerInfo.name) && Intrinsics.areEqual(this.threadName, loggerInfo.threadName) && Intrinsics.areEqual(this.version, loggerInfo.version);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.threadName;
        // Combines the three hashes with multiplier 31, and a null threadName contributes 0.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Logger(name=..., threadName=..., version=...), and a null threadName prints
        // as null.
        StringBuilder sb = StringBuilders.builderOf("Logger(name=", this.name, ", threadName=");
        sb.append(this.threadName);
        sb.append(", version=");
        return StringBuilders.appendAndBuild(sb, this.version, ")");
    }
}
