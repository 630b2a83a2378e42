/*
 * Lets item code call the Step type TaskItem; no new type is made.
 */
package app.data.items

typealias TaskItem = Step
