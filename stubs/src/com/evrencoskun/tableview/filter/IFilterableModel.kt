// Stand-in for TableView (com.evrencoskun.library:tableview), which no registry serves: marks a
// cell the table can filter (the app calls none of its members).
package com.evrencoskun.tableview.filter

interface IFilterableModel
