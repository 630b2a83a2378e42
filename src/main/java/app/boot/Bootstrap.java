/*
 * Holds a shared logger, fetched once when the class loads, and a mutable static version field.
 */
package app.boot;

import app.logging.LogFactory;
import runtime.strings.StringDecoder;

public class Bootstrap {

    public static LogFactory.Logger platform = LogFactory.getLogger(StringDecoder.decode(new byte[]{}, 203));

    public static int version;
}
