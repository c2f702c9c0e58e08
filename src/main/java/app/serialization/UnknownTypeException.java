/*
 * An exception that only passes its single string argument to the c7.h_2 constructor as the
 * message.
 */
package app.serialization;

public class UnknownTypeException extends c7.h_2
{

    public UnknownTypeException(String type)
    {
        super(type);
    }

}
