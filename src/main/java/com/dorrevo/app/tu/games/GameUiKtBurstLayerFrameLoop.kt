package com.dorrevo.app.tu.games
