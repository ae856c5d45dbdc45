package com.briravia.richedit.textview
