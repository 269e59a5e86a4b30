// Stand-in for the document-scanner SDK's face liveness types (a device SDK).
package liveness

enum class LivenessType { PASSIVE, ACTIVE }
