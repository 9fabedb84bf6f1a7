package com.pririrex.softwareupdate;

public final class R
{
  // Intentionally empty.
}
