package com.pririrex.websocketclient;

public final class R
{
  // Intentionally empty.
}
