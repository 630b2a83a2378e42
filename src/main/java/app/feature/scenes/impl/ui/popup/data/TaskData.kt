/*
 * Lets popup scene code call the SceneRow item type TaskData.
 */
package app.feature.scenes.impl.ui.popup.data

typealias TaskData = app.data.items.SceneRow
