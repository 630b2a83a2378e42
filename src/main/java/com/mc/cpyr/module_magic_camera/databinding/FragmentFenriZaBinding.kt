/*
 * Lets the magic camera module use FenriZaBinding under the name FragmentFenriZaBinding.
 */
package com.mc.cpyr.module_magic_camera.databinding

typealias FragmentFenriZaBinding = app.camera.databinding.FenriZaBinding
