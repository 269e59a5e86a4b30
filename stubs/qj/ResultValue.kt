// Stand-in for the payment library's resolvable mandate text (shrunk name; billing SDK, not available): only named as a type.
package qj

interface ResultValue
