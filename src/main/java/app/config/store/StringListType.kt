/*
 * Captures List<String> as a generic Type for Gson deserialisation.
 */
package app.config.store

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
