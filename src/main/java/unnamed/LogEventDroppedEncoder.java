/*
 * Firebase encoder that writes a LogSourceMetrics value as two fields, the log source under tag 1
 * and the dropped-event data under tag 2, using descriptors created once on the shared instance.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {

	public static final LogEventDroppedEncoder instance = new LogEventDroppedEncoder();
	public static final FieldDescriptor logSourceDescriptor = StringBuilders.withTag(1, FieldDescriptor.builder("logSource"));
	public static final FieldDescriptor logEventDroppedDescriptor = StringBuilders.withTag(2, FieldDescriptor.builder("logEventDropped"));

	@Override
	public final void encode(Object obj, Object context) throws IOException {
		// Both casts throw ClassCastException if the value is not LogSourceMetrics or the context
		// is not an ObjectEncoderContext.
		LogSourceMetrics metrics = (LogSourceMetrics) obj;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		objectEncoderContext.add(logSourceDescriptor, metrics.logSource);
		objectEncoderContext.add(logEventDroppedDescriptor, metrics.logEventDropped);
	}

}
