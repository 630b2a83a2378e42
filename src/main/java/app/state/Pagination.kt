/*
 * Paging state; timestamp defaults to construction time, pageSize fifty.
 */
package app.state

import java.util.Date

data class Pagination(
    val timestamp: Long = Date().time,
    val pageSize: Int = 50,
    var offset: Int = 0,
    var cursor: Int = 0,
    var retries: Int = 0,
) {}
