/*
 * Supplies the IntentHandler that callers use to process intents.
 */
package app.web.callback

interface HandlerProvider {
  fun getHandler(): IntentHandler
}
