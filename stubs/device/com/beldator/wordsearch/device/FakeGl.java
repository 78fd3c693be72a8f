// Device stand-in (not part of the app): a GL that draws nothing. It reports a GL ES 2.0 version,
// compiled shaders and linked programs, new names for the objects it is asked to create, and
// answers every other call with a zero value.
package com.beldator.wordsearch.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

final class FakeGl {

    private static int names;

    static Object create() {
        return Proxy.newProxyInstance(FakeGl.class.getClassLoader(), new Class[]{GL20.class, GL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glGetString":
                            return "OpenGL ES 2.0";
                        case "glGetShaderiv":
                        case "glGetProgramiv":
                            int name = (Integer) args[1];
                            if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) {
                                ((IntBuffer) args[2]).put(0, 1);
                            }
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FakeGl";
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class && method.getName().matches("glCreate\\w+|glGen\\w+")) {
                        return ++names;
                    }
                    if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == float.class) {
                        return 0f;
                    } else if (type == long.class) {
                        return 0L;
                    }
                    return type == String.class ? "" : null;
                });
    }
}
