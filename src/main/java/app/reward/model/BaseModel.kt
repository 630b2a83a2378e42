/*
 * Declares an empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.reward.model

abstract class BaseModel
