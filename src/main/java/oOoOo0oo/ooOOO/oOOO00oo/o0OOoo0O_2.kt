package oOoOo0oo.ooOOO.oOOO00oo

typealias o0OOoo0O_2 = androidx.appcompat.app.AppCompatActivity
