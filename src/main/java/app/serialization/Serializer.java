/*
 * The contract for writing a value to an encoder and reading one from a decoder, described by a
 * descriptor.
 */
package app.serialization;

public interface Serializer
{

    public abstract Object deserialize(f7.c_2 decoder);
    public abstract e7.e getDescriptor();
    public abstract void serialize(f7.d encoder, Object value);

}
