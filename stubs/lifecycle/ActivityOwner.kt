// Stand-in for a shrunk lifecycle owner type (only its name is used).
package lifecycle

interface ActivityOwner
