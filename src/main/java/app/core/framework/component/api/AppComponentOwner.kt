package app.core.framework.component.api

/** Marks the part of the app that creates its app component. */
interface AppComponentOwner
