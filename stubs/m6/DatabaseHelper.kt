// Stand-in for the SQLite helper interface the shrinker renamed.
package m6

interface DatabaseHelper
