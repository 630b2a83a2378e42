package app.boot;

import java.lang.reflect.Method;

import app.support.codec.ByteStringDecoder;
import runtime.strings.StringDecoder;

public class MethodHolder {
    public Method reflectedMethod;

    // Decodes these strings when the class is loaded; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 30);
        ByteStringDecoder.decode(new byte[]{}, 0);
        ByteStringDecoder.decode(new byte[]{}, 219);
        StringDecoder.decode(new byte[]{}, 122);
    }

}
