/*
 * An exception that carries the names of required fields found missing for a serial name, with a
 * message worded for one field or for several.
 */
package app.serialization;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldException extends c7.h_2
{

    public final List missingFields;

    public MissingFieldException(String serialName, ArrayList fields)
    {
        // A single field gets the singular wording through a string helper; any other size embeds
        // the list's toString, such as [a, b], in the plural message, and an empty list gives
        // "Fields []".
        super((fields.size() == 1) ? androidx.room.a_2.p(new StringBuilder("Field '"), (String) fields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : (new StringBuilder("Fields ")).append(fields).append(" are required for type with serial name '").append(serialName).append("', but they were missing").toString(), null);
        this.missingFields = fields;
    }

    public MissingFieldException(List missingFields, String message, MissingFieldException cause)
    {
        super(message, cause);
        this.missingFields = missingFields;
    }

}
