/*
 * A SerializationException thrown while decoding when a required field is absent, keeping the
 * field's name in missingField and both names in the message.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * A required field was absent from the input (kotlinx.serialization's MissingFieldException is
 * final, so this one tells the same).
 */
public final class MissingFieldError extends SerializationException {
    public final String missingField;

    public MissingFieldError(String missingField, String serialName) {
        // e.g. field "id" and serial name "User" give: Field 'id' is required for type with serial
        // name 'User', but it was missing.
        super("Field '" + missingField + "' is required for type with serial name '" + serialName
                + "', but it was missing");
        this.missingField = missingField;
    }
}
