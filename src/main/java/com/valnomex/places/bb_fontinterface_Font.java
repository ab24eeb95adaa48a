package com.valnomex.places;

interface bb_fontinterface_Font{
}
