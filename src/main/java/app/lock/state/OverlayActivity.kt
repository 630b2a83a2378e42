/*
 * Lets code in this package name ContainerActivity as OverlayActivity.
 */
package app.lock.state

typealias OverlayActivity = router.container.page.ContainerActivity
