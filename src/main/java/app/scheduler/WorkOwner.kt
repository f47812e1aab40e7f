package app.scheduler

import app.work.TokenQueue

/** Holds the tokens of the work it started. */
class WorkOwner(val tokenQueue: Any = TokenQueue())
