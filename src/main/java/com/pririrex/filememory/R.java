package com.pririrex.filememory;

public final class R {
}
