package c9

// The columns that a listing can read of each entry
enum class DocumentFileColumn {
    ID, DISPLAY_NAME, MIME_TYPE, SIZE, SUMMARY, LAST_MODIFIED
}

// How a cursor column's value is read: text first, then whole numbers
enum class DocumentFileColumnType {
    STRING, LONG
}
