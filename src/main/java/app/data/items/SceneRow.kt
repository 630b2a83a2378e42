package app.data.items

/** The task of a popup scene: its title and icon, and the steps that run one after another. */
class SceneRow(val title: String, val icon: String, val stepList: List<Step>)
