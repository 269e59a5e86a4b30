// Stand-in for the payment library's resolvable display string (shrunk name; billing SDK, not available): only named as a type.
package text

interface ResultValue
