// Stand-in for a logging library's marker for text that is a log file.
package app.text

interface LogText : CharSequence
