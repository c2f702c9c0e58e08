/*
 * A one-argument function whose kind code picks the task. Kinds 0 and 1 look up a serializer for a
 * class and fall back to a new c7.f when the class is an interface; kind 1 also wraps any non-null
 * result. Kind 2 logs a data-store corruption and returns a fixed value, and kind 3 registers five
 * JSON element names on a descriptor builder. Kind 4 formats a map entry, kind 5 narrows an
 * element by type, and the default returns a constant.
 */
package app.serialization;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import e2.t1_2;

import g7.y0_2;

import h7.p_2;

import i7.b0;

import java.util.Map;

import r6.x;

import t5.v_2;

public final class Transform implements g6.l_2
{
    public final int kind;


    public Transform(int kind)
    {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object object)
    {
        switch (kind)
        {
            case 0:
            {
                m6.c_2 clazz = (m6.c_2) object;
                clazz.getClass();
                Serializer serializer = (Serializer) t1_2.M(clazz);

                // A null lookup result means no serializer was found; only interfaces get the
                // fallback, so other classes without one still return null.
                if (serializer == null)
                {
                    if (t1_2.A(clazz).isInterface())
                        serializer = (Serializer) new c7.f(clazz);
                }
                
                return serializer;
            }
            case 1:
            {
                m6.c_2 clazz = (m6.c_2) object;
                clazz.getClass();
                Serializer serializer = (Serializer) t1_2.M(clazz);

                if (serializer == null)
                {
                    if (t1_2.A(clazz).isInterface())
                        serializer = (Serializer) new c7.f(clazz);
                }

                // The same null guard as Combine kind 1, so the wrapper only ever receives a
                // serializer that was found.
                if (serializer == null)
                    serializer = null;
                else
                    serializer = (Serializer) t1_2.C(serializer);
                return serializer;
            }
            case 2:
            {
                CorruptionException exception = (CorruptionException) object;
                exception.getClass();
                // Logs at warning level with the exception attached, then returns a replacement
                // value instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return i3.j.b;
            }
            case 3:
            {
                e7.a_2 builder = (e7.a_2) object;
                builder.getClass();
                y0_2 factory = new y0_2(1);
                // Each name is registered with a p_2 around a y0_2 whose code, 1 to 5, follows the
                // order JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray.
                e7.a_2.a((e7.a_2) builder, "JsonPrimitive", new p_2(factory));
                y0_2 factory2 = new y0_2(2);
                e7.a_2.a((e7.a_2) builder, "JsonNull", new p_2(factory2));
                y0_2 factory3 = new y0_2(3);
                e7.a_2.a((e7.a_2) builder, "JsonLiteral", new p_2(factory3));
                y0_2 factory4 = new y0_2(4);
                e7.a_2.a((e7.a_2) builder, "JsonObject", new p_2(factory4));
                y0_2 factory5 = new y0_2(5);
                e7.a_2.a((e7.a_2) builder, "JsonArray", new p_2(factory5));
                return v_2.a;
            }
            case 4:
            {
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                String key = (String) entry.getKey();
                h7.m_2 value = (h7.m_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through b0.a before the colon, and the value then adds its
                // own toString, giving key, ":" and value in that order.
                b0.a(sb, key);
                sb.append(':');
                sb.append(value);
                String string = sb.toString();
                    
                return string;
            }
            
            case 5:
            {
                x5.f element = (x5.f) object;
                // Returns the element cast to x when it is one and null otherwise, so a caller can
                // pick such elements out of a mixed sequence.
                return element instanceof x ? (x) element : null;
            }
            default:
            {
                // The value is boxed as a Long because invoke returns Object.
                return 1000L;
            }
        }
    }
    
}
