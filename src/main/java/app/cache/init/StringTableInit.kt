package app.cache.init

/** The start-up step of the text table that the draw progress reads with; made once, on first use. */
class StringTableInit
