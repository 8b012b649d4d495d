// Stand-ins for a monitoring library's event models (ViewEvent, ResourceEvent, ActionEvent): fields only.
package unnamed

class ViewEvent(@JvmField val view: View) {
    class View(@JvmField var name: String?, @JvmField var referrer: String?, @JvmField var url: String)
}

class ResourceEvent(@JvmField val view: ViewEvent.View, @JvmField val resource: Resource) {
    class Resource(@JvmField var url: String)
}

class ActionEvent(@JvmField val view: ViewEvent.View, @JvmField val action: Action) {
    class Action(@JvmField var target: Target?)

    class Target(@JvmField var name: String)
}
