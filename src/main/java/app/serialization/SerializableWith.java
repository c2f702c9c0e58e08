/*
 * An annotation that names a class through with, defaults to Serializer, and is kept at runtime
 * for reflective reads.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith
{

    public abstract Class with() default Serializer.class;  

}
