/*
 * Holds four shared a4.a_2 instances built once when the class loads, each wrapping a Transform or
 * Combine of kind 0 or 1. The kind-1 functions wrap any non-null result. A flag read at load time
 * chooses the integer passed with each one: 12 or 14 for the Transform pair, and 13 or 15 for the
 * Combine pair.
 */
package app.serialization;

public abstract class SerializerHolder
{

    /* Serializers */
    public static final a4.a_2 interfaceSerializer = (g7.l_2.a)
            ? new a4.a_2(new Transform(0), 12) 
            : new a4.a_2(new Transform(0), 14);
    public static final a4.a_2 nullableInterfaceSerializer = (g7.l_2.a)
            ? new a4.a_2(new Transform(1), 12) 
            : new a4.a_2(new Transform(1), 14);
    public static final a4.a_2 sealedSerializer = (g7.l_2.a)
            ? new a4.a_2(new Combine(0), 13) 
            : new a4.a_2(new Combine(0), 15);
    public static final a4.a_2 nullableSealedSerializer = (g7.l_2.a)
            ? new a4.a_2(new Combine(1), 13) 
            : new a4.a_2(new Combine(1), 15);

}
