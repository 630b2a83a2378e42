/*
 * Empty marker type; setStateListener in CameraPreview takes values of it.
 */
package app.camera.controller

interface Marker
