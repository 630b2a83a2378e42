/*
 * Gives the camera controls binding a local name; no new type is made.
 */
package app.camera.core.preview.databinding

typealias CameraControls = app.camera.binding.CameraControlsBinding
