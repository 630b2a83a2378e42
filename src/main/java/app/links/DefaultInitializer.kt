package app.links

/**
 * Implements Initializer without adding any members of its own.
 */
class DefaultInitializer : Initializer
