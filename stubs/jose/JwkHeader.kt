// Stand-in for a JOSE library's header: the critical parameter names.
package jose

class JwkHeader(@JvmField val criticalParams: Set<String>?)
