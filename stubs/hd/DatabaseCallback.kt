// Stand-in for the SQLite helper's callback the shrinker renamed.
package hd

interface DatabaseCallback
